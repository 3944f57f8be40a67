/* Stand-in for the host platform: a logger as the callers use it. */
package kd.bos.logging;

public interface Log {

    void info(String message);

    void error(String message, Throwable error);

    void error(Throwable error);
}
