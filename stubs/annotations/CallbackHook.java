// Stand-in for the monitoring agent's callback hook marker (outside code that no registry serves; its real class is
// not known): the agent would instrument the marked callbacks; this marker does nothing.
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface CallbackHook {
}
