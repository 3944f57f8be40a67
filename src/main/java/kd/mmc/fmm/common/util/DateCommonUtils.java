/*
 * Parses and formats full date-time strings in the dash pattern, and tests whether two date ranges
 * overlap. Range ends are inclusive, so two ranges that only touch count as overlapping.
 */
package kd.mmc.fmm.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.ThreadLocals;

public class DateCommonUtils {

    private static final Log logger = LogFactory.getLog(DateCommonUtils.class);

    /**
     * One formatter per thread because SimpleDateFormat is not thread-safe; parse and format share
     * it.
     */
    private static final ThreadLocal<SimpleDateFormat> LONG_DATE_FORMAT = ThreadLocals.create(() -> {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    });

    /**
     * 判断两个日期段是否有交集
     *
     * @return true为有交集, false没有交集
     */
    public static boolean DateIsUnion(Date beginDateA, Date endDateA, Date beginDateB, Date endDateB) {
        // 两个日期段有交集的条件：日期段B的结束时间不早于日期段A的开始时间，同时日期段B的开始时间不晚于日期段A的结束时间
        return (endDateB.compareTo(beginDateA) >= 0)// 日期段B的结束时间不早于日期段A的开始时间
                && (beginDateB.compareTo(endDateA) <= 0);// 日期段B的开始时间不晚于日期段A的结束时间
    }

    /**
     * 日期字符串转成日期对象
     *
     * @param dateStr 日期字符串
     * @return 日期
     */
    public static Date parseLongDate(String dateStr) {
        try {
            // Text after the seconds is ignored, but a string without the time part fails and is
            // turned into a business exception.
            return LONG_DATE_FORMAT.get().parse(dateStr);
        } catch (ParseException e) {
            logger.error("日期转换异常", e);
            // The parse failure goes only to the log; the caller sees a localized message.
            throw new KDBizException(ResManager.loadKDString("日期转换异常，详情请查看日志。", "DateCommonUtils_0", "mmc-fmm-common", new Object[0]));
        }
    }

    /**
     * 日期对象转日期字符串
     *
     * @param date 日期对象
     * @return 日期字符串
     */
    public static String formatLongDate(Date date) {
        return LONG_DATE_FORMAT.get().format(date);
    }
}
