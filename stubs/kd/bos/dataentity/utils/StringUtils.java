/* Stand-in for the host platform: the string helpers of commons-lang. */
package kd.bos.dataentity.utils;

public class StringUtils extends org.apache.commons.lang.StringUtils {
}
