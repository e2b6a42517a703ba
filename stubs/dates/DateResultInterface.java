// Stand-in for the Microblink BlinkID SDK (vendor code no registry serves): a result that holds a date read from a
// document (null when none was read).
package dates;

import com.microblink.blinkid.results.date.Date;

public interface DateResultInterface {
    Date getDate();
}
