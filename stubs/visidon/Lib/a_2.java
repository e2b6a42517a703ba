// Stand-in for the Visidon face library (native vendor code no registry serves, minified name): the result of one frame's analysis,
// the face rectangle (e) and the blink score in hundredths (q). Nothing is found here: the rectangle is empty.
package visidon.Lib;

import android.graphics.Rect;

public class a_2 {
	public Rect e = new Rect();
	public int q;
}
