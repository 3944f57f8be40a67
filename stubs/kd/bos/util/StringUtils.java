/* Stand-in for the host platform: string helpers, those of commons-lang. */
package kd.bos.util;

public class StringUtils extends org.apache.commons.lang.StringUtils {
}
