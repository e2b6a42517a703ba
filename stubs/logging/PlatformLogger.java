// Stand-in of the Adobe Experience SDK's PlatformLogger interface (the core SDK no registry serves): the four log levels a platform logger takes.
package logging;

public interface PlatformLogger {

    void a(String tag, String message);

    void b(String tag, String message);

    void c(String tag, String message);

    void d(String tag, String message);
}
