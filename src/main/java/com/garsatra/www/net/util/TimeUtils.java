package com.garsatra.www.net.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The device clock, read in the forms the screens use: pickers take a 0-based month (the *Int getters),
 * text fields a 1-based one.
 */
public class TimeUtils {

	private static final String[] WEEK = { "日", "一", "二", "三", "四", "五", "六" };
	private static TimeUtils instance;

	public static synchronized TimeUtils getInstance() {
		if (instance == null) {
			instance = new TimeUtils();
		}
		return instance;
	}

	private static Calendar now() {
		return Calendar.getInstance();
	}

	public int getTimeYearInt() {
		return now().get(Calendar.YEAR);
	}

	/** 0-based month, as date pickers take it. */
	public int getTimeMonthInt() {
		return now().get(Calendar.MONTH);
	}

	public int getTimeDayInt() {
		return now().get(Calendar.DAY_OF_MONTH);
	}

	public int getTimeHourInt() {
		return now().get(Calendar.HOUR_OF_DAY);
	}

	public int getTimeMinuteInt() {
		return now().get(Calendar.MINUTE);
	}

	public int getTimeSecondsInt() {
		return now().get(Calendar.SECOND);
	}

	public String getTimeYear() {
		return getTimeYearInt() + "";
	}

	/** 1-based month. */
	public String getTimeMonth() {
		return (getTimeMonthInt() + 1) + "";
	}

	public String getTimeDay() {
		return getTimeDayInt() + "";
	}

	/** Today as yyyy-MM-dd. */
	public String getTime3() {
		return format("yyyy-MM-dd", new Date());
	}

	/** Today as the number yyyyMMdd, comparable with the screens' own yyyyMMdd numbers. */
	public long getTimeLong() {
		return Long.parseLong(format("yyyyMMdd", new Date()));
	}

	public String getTimeyyyyMMddHHmmssSSS() {
		return format("yyyyMMddHHmmssSSS", new Date());
	}

	/** {year, 0-based month, day, Calendar.DAY_OF_WEEK} of today. */
	public int[] getPhoneTime() {
		Calendar c = now();
		return new int[] { c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
				c.get(Calendar.DAY_OF_WEEK) };
	}

	/** The week day's Chinese character for a Calendar.DAY_OF_WEEK value (1 = Sunday). */
	public String getDayOfWeek(int dayOfWeek) {
		return WEEK[(dayOfWeek - 1) % 7];
	}

	/** The week day's Chinese character of a date with a 1-based month. */
	public String getDayOfWeek(int year, int month, int day) {
		return getDayOfWeek(setCalendar(year, month - 1, day).get(Calendar.DAY_OF_WEEK));
	}

	/** A calendar at that date; the month is 0-based. */
	public Calendar setCalendar(int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month, day);
		return c;
	}

	public Calendar getBeforeDay(Calendar c) {
		c.add(Calendar.DAY_OF_MONTH, -1);
		return c;
	}

	public Calendar getAfterDay(Calendar c) {
		c.add(Calendar.DAY_OF_MONTH, 1);
		return c;
	}

	/** A record's date (yyyy-MM-dd...) shown as yyyy-MM-dd; text that is no such date stays as it is. */
	public String getResolve1(String date) {
		try {
			return format("yyyy-MM-dd", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
		} catch (ParseException e) {
			return date;
		}
	}

	private static String format(String pattern, Date date) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}
}
