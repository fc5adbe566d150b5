/*
 * Holds, in one process-wide instance, the logged-in user's identity strings, the HTTP status of
 * the last response per thread, the cookie store, screen measurements and the record lists loaded
 * this session. Every caller reaches the same state through getInstance(). The tests drop this
 * state between runs by setting instance back to null. The identity strings start empty, so their
 * getters return "" rather than null until a setter is given null. Lists are handed out by
 * reference, so a screen that clears or fills one changes what every other screen sees.
 */
package com.garsatra.www.net.controller;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.CookieStore;

import com.garsatra.www.bean.new_bean.LuntanName;
import com.garsatra.www.net.bean.Apply;
import com.garsatra.www.net.bean.CarInfo;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.bean.MeetRoom;
import com.garsatra.www.net.bean.Task;

/**
 * What the app knows of the logged-in user and the data loaded for this session. The lists are live:
 * callers clear and fill them.
 */
public class SessionHelper {

	/** The application's key, sent as api_key; the same value the request URLs write out literally. */
	private static final String API_KEY = "YOUR_API_KEY";

	/**
	 * Created lazily by getInstance() and kept for the life of the process; setting it to null
	 * makes the next call build a fresh one.
	 */
	private static SessionHelper instance;

	private String session = "";
	private String comid = "";
	private String company = "";
	private String realname = "";
	private String empid = "";
	private String groupId = "";
	private String username = "";
	private String ccode = "";
	private String userType = "";
	// each thread's own: the worker's next response must not change the one the main thread is handling
	private final ThreadLocal<Integer> statusCode = ThreadLocal.withInitial(() -> 0);
	/**
	 * volatile so a store set on one thread is seen by a read on another without locking.
	 */
	private volatile CookieStore sc;
	/**
	 * Screen measurements stored by the UI; 0 until a setter is called.
	 */
	private int top_high;
	private int bottom_high;
	private int high;
	private int width;

	/**
	 * Final: the getters return these very lists, so their identity never changes and only their
	 * contents do.
	 */
	private final List<EmployInfo> employs = new ArrayList<EmployInfo>();
	private final List<Task> tasks = new ArrayList<Task>();
	private final List<Apply> applys = new ArrayList<Apply>();
	private final List<CarInfo> cars = new ArrayList<CarInfo>();
	private final List<MeetRoom> meetRooms = new ArrayList<MeetRoom>();
	private List<LuntanName> luntanName = new ArrayList<LuntanName>();
	private final List<String> emp_str = new ArrayList<String>();
	private final List<String> emp_num = new ArrayList<String>();

	/**
	 * Synchronized so two threads making the first call cannot each build an instance.
	 */
	public static synchronized SessionHelper getInstance() {
		if (instance == null) {
			instance = new SessionHelper();
		}
		return instance;
	}

	public String getApiKey() {
		return API_KEY;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public String getComid() {
		return comid;
	}

	public void setComid(String comid) {
		this.comid = comid;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getEmpid() {
		return empid;
	}

	public void setEmpid(String empid) {
		this.empid = empid;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getCcode() {
		return ccode;
	}

	public void setCcode(String ccode) {
		this.ccode = ccode;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/**
	 * Reads the calling thread's own value, which is 0 on a thread that never set one. A status
	 * set on the worker thread is therefore not seen here from the main thread.
	 */
	public int getStatusCode() {
		return statusCode.get();
	}

	public void setStatusCode(int statusCode) {
		this.statusCode.set(statusCode);
	}

	public void setSc(CookieStore sc) {
		this.sc = sc;
	}

	public int getTop_high() {
		return top_high;
	}

	public void setTop_high(int top_high) {
		this.top_high = top_high;
	}

	public int getBottom_high() {
		return bottom_high;
	}

	public void setBottom_high(int bottom_high) {
		this.bottom_high = bottom_high;
	}

	public int getHigh() {
		return high;
	}

	public void setHigh(int high) {
		this.high = high;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public List<EmployInfo> getEmploys() {
		return employs;
	}

	/** Adds a colleague once: a second record with the same employee id replaces nothing. */
	public void addEmploy(EmployInfo employ) {
		// Linear scan by employee id: with an id 7 already listed, a second 7 returns here. A
		// listed record whose id is null never matches, and an incoming record with a null id is
		// always appended.
		for (EmployInfo e : employs) {
			if (e.getEmpid() != null && e.getEmpid().equals(employ.getEmpid())) {
				return;
			}
		}
		employs.add(employ);
	}

	public List<Task> getTasks() {
		return tasks;
	}

	public void addTask(Task task) {
		tasks.add(task);
	}

	public void clearTask() {
		tasks.clear();
	}

	/**
	 * Removes by index, so every later task moves down one; an index outside 0..size-1 throws
	 * IndexOutOfBoundsException.
	 */
	public void removeTasks(int position) {
		tasks.remove(position);
	}

	public List<Apply> getApplys() {
		return applys;
	}

	public void addApply(Apply apply) {
		applys.add(apply);
	}

	public void clearApply() {
		applys.clear();
	}

	public List<CarInfo> getCars() {
		return cars;
	}

	public void addCarInfo(CarInfo car) {
		cars.add(car);
	}

	public void clearCarInfo() {
		cars.clear();
	}

	public List<MeetRoom> getMeetRooms() {
		return meetRooms;
	}

	public void addMeetRoom(MeetRoom room) {
		meetRooms.add(room);
	}

	public void clearMeetRoom() {
		meetRooms.clear();
	}

	public List<LuntanName> getLuntanName() {
		return luntanName;
	}

	public void setLuntanName(List<LuntanName> luntanName) {
		// Null becomes a fresh empty list, so getLuntanName() never returns null; any other list
		// is kept as passed, so later changes by the caller show here.
		this.luntanName = luntanName == null ? new ArrayList<LuntanName>() : luntanName;
	}

	/** Names of the mail recipients ticked in the recipient list, parallel to getEmp_num(). */
	public List<String> getEmp_str() {
		return emp_str;
	}

	/** Employee ids of the ticked mail recipients. */
	public List<String> getEmp_num() {
		return emp_num;
	}
}
