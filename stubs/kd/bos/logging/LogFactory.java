/* Stand-in for the host platform: hands out loggers that write through java.util.logging. */
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogFactory {

    private LogFactory() {
    }

    /** Returns a log named after the class. */
    public static Log getLog(Class<?> cls) {
        return new JulLog(Logger.getLogger(cls.getName()));
    }

    private static final class JulLog implements Log {

        private final Logger logger;

        JulLog(Logger logger) {
            this.logger = logger;
        }

        @Override
        public void info(String message) {
            logger.info(message);
        }

        @Override
        public void error(String message, Throwable error) {
            logger.log(Level.SEVERE, message, error);
        }

        @Override
        public void error(Throwable error) {
            logger.log(Level.SEVERE, String.valueOf(error), error);
        }
    }
}
