/*
 * Converts between Date values and text in the fixed patterns yyyy-MM-dd and yyyy-MM-dd HH:mm:ss,
 * and shifts or truncates dates through java.util.Calendar. The helpers that take a string all
 * parse through StringToDate, and the ones that return a string all format through DateToString.
 * Input may therefore be date-only or full date-time, while output is always the full pattern.
 * Empty input gives null rather than an exception, and parse failures are logged and turned into
 * null. Nothing is shared between calls apart from the logger: each call builds its own Calendar
 * or SimpleDateFormat in the default time zone and locale.
 */
package kd.mmc.fmm.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kd.bos.dataentity.utils.ObjectUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

import org.apache.commons.lang.time.DateFormatUtils;

public class StringDateUtils{
    /**
     * Receives the parse errors from StringToDate, which are swallowed here and never rethrown to
     * the caller.
     */
    private static final Log logger = LogFactory.getLog(StringDateUtils.class);
    /**
     * 日期转字符串
     * @param time 日期
     * @return String 格式为yyyy-MM-dd HH:mm:ss如：2015-06-18 14:55:00  若time为空，则返回null
     */
    public static String DateToString(Date time){
        // Null or empty dates stop here and return null before DateFormatUtils is ever called.
        if(!ObjectUtils.isEmpty(time)) {
            return DateFormatUtils.format(time, "yyyy-MM-dd HH:mm:ss");
        }else {
            return null;
        }

    }
    
    /**
     * Works like the one-argument form but with a pattern chosen by the caller; sdf is a pattern
     * string in SimpleDateFormat syntax, not a formatter, so "yyyyMMdd" turns 18 June 2015 into
     * "20150618".
     */
    public static String DateToString(Date time,String sdf){
        if(!ObjectUtils.isEmpty(time)) {
            return DateFormatUtils.format(time, sdf);
        }else {
            return null;
        }

    }
    
    /**
     * 字符串转日期
     * @param dateStr
     * @return
     */
    public static Date StringToDate(String dateStr) {
        try {
            if(ObjectUtils.isEmpty(dateStr)) {
                return null;
            }
            Date date;
            // The length picks the pattern. "2015-06-18" has 10 characters and is read as midnight
            // of that day, while "2015-06-18 14:55:00" has 19 and uses the full pattern. A new
            // SimpleDateFormat is made on each call because instances are not thread-safe.
            if(dateStr.length() <= 10){
                date = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
            }else{
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateStr);
            }
            return date;
        } catch (ParseException e) {
            // A string that fits neither pattern is logged with its message and falls through to
            // return null, so callers must handle null for bad input as well as empty input.
            logger.error("解析日期异常。".concat(e.getMessage()),e);
        }
        return null;
    }
    
    /**
     * 获取开始时间后x个月的字符串类型数据
     * @param startTime
     * @param i
     * @return
     */
    public static String getAfterXMonthsDataStr(String startTime,int i) {
        // An empty string and an unparseable one both end in null; the Calendar starts at the
        // current time but setTime overwrites it before any use.
        if(!ObjectUtils.isEmpty(startTime)) {
            Date startDate = StringToDate(startTime);
            Calendar cal = Calendar.getInstance();
            if(!ObjectUtils.isEmpty(startDate)) {
                cal.setTime(startDate);
                // Calendar clamps to the end of a shorter month, so "2015-01-31" plus 1 gives
                // "2015-02-28 00:00:00"; a negative i moves backwards.
                cal.add(Calendar.MONTH, i);
                return DateToString(cal.getTime());
            }
        }  
        return null;
    }
    
    /**
     * 获取日期后x年的日期型数据
     * 
     * @param date
     * @param i
     * @return
     */
    public static Date getAfterXYearDate(Date date, int i) {
        // Adding years keeps the month and day where it can, so 29 Feb 2016 plus 1 becomes 28 Feb
        // 2017; the time of day carries over unchanged.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date); 
        cal.add(Calendar.YEAR, i);
        
        return cal.getTime();
    }
    
    /**
     * 获取开始时间后x天的字符串类型数据
     * @param startTime
     * @param i
     * @return
     */
    public static String getAfterXDaysDataStr(String startTime,int i) {
        // Day arithmetic rolls across months and years: "2015-06-18" plus 14 gives "2015-07-02
        // 00:00:00", and a date-only input always comes back with a zero time part.
        if(!ObjectUtils.isEmpty(startTime)) {
            Date startDate = StringToDate(startTime);
            Calendar cal = Calendar.getInstance();
            if(!ObjectUtils.isEmpty(startDate)) {
                cal.setTime(startDate);
                cal.add(Calendar.DATE, i);
                return DateToString(cal.getTime());
            }
        }  
        return null;
    }
    
    /**
     * 获取开始时间后x天的日期型数据
     * @param startTime
     * @param i
     * @return
     */
    public static Date getAfterXDaysData(String startTime,int i) {
        // Uses the same parsing and null rules as getAfterXDaysDataStr, but returns the shifted
        // value as a Date without formatting it.
        if(!ObjectUtils.isEmpty(startTime)) {
            Date startDate = StringToDate(startTime);
            Calendar cal = Calendar.getInstance();
            if(!ObjectUtils.isEmpty(startDate)) {
                cal.setTime(startDate);
                cal.add(Calendar.DATE, i);
                return cal.getTime();
            }
        }  
        return null;
    }

    public static Date getAfterXDaysData(Date startDate,int i) {
		// Overload for callers that already hold a Date. A null start returns null, and the
		// argument itself is left unchanged because the shift happens on a separate Calendar.
		if(startDate != null) {
			Calendar cal = Calendar.getInstance();
			if(!ObjectUtils.isEmpty(startDate)) {
				cal.setTime(startDate);
				cal.add(Calendar.DATE, i);
				return cal.getTime();
			}
		}
    	return null;
	}
    
    /**
     * 日期转为yyyy-MM-dd格式的字符串
     * 
     * @param date
     * @return
     */
    public static String LongDateToDate(Date date) {
        // Keeps only the date part as text, so 18 June 2015 at 14:55 becomes "2015-06-18".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
    
    /**
     * 日期时分秒清零
     * 
     * @param date
     * @return
     */
    public static Date setDateHMSToZero(Date date) {
        // Returns a new Date at 00:00:00.000 of the same day in the default time zone; the
        // argument is not modified.
        if(!ObjectUtils.isEmpty(date)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            return cal.getTime();
        }
        return null;
    }
    
    /**日期时分秒清零，字符串类型
     * @param dateStr
     * @return
     */
    public static String setDateHMSToZeroString(String dateStr) {
        if(StringToDate(dateStr) != null) {
            // The text goes through StringToDate, so "2015-06-18 14:55:00" and "2015-06-18" both
            // come out as "2015-06-18 00:00:00".
            Calendar cal = Calendar.getInstance();
            cal.setTime(StringToDate(dateStr));
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            return DateToString(cal.getTime());
        }
        return null;
    }
    
    /**日期时分秒清零返回，入参为字符串类型
     * @param dateStr
     * @return
     */
    public static Date setDateHMSToZero(String dateStr) {
        if(StringToDate(dateStr) != null) {
            // Works like setDateHMSToZeroString but returns the truncated Date instead of
            // formatting it.
            Calendar cal = Calendar.getInstance();
            cal.setTime(StringToDate(dateStr));
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            return cal.getTime();
        }
        return null;
    }
    
    /**日期时分秒设为当天结束，字符串类型
     * @param dateStr
     * @return
     */
    public static String setDateHMSToEndString(String dateStr) {
        if(StringToDate(dateStr) != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(StringToDate(dateStr));
            // Moves the time to the last second of the same day, so "2015-06-18" becomes
            // "2015-06-18 23:59:59" in the formatted output, for use as an inclusive upper bound.
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 59);
            return DateToString(cal.getTime());
        }
        return null;
    }
    
    /**日期时分秒设为当天结束返回，入参为字符串类型
     * @param dateStr
     * @return
     */
    public static Date setDateHMSToEnd(String dateStr) {
        if(StringToDate(dateStr) != null) {
            // Returns a Date built from the same parsed value and field settings as
            // setDateHMSToEndString.
            Calendar cal = Calendar.getInstance();
            cal.setTime(StringToDate(dateStr));
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            return cal.getTime();
        }
        return null;
    }
    
    /**日期时分秒设为当天结束返回，日期类型
     * @param date
     * @return
     */
    public static Date setDateHMSToEnd(Date date) {
        if(!ObjectUtils.isEmpty(date)) {
            // Works on a Date directly with no parsing; a null or empty argument gives null.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 999);
            return cal.getTime();
        }
        return null;
    }
}
