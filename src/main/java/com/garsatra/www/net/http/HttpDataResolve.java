/*
 * Turns JSON text from the server into the app's bean objects. Array parsers either add each item
 * to the SessionHelper singleton or collect the items into a new list for the caller. The
 * meeting-room and car parsers clear the matching SessionHelper collection first, while the
 * employee, task and apply parsers only append. Detail parsers write one object's fields into a
 * bean the caller passes in, and loginCheckResolve stores the session id. Every field is read with
 * getString or getInt, so a missing key or a non-numeric int value throws JSONException out of the
 * parser.
 */
package com.garsatra.www.net.http;

import android.util.Log;

import com.garsatra.www.net.bean.Apply;
import com.garsatra.www.net.bean.Apply_chuchai;
import com.garsatra.www.net.bean.Apply_qingjia;
import com.garsatra.www.net.bean.CarInfo;
import com.garsatra.www.net.bean.CarInfo_MineApply;
import com.garsatra.www.net.bean.CarInfo_MineApply_XiangQing;
import com.garsatra.www.net.bean.EmployInfo;
import com.garsatra.www.net.bean.MeetRoom;
import com.garsatra.www.net.bean.MeetRoom_MineApply;
import com.garsatra.www.net.bean.Task;
import com.garsatra.www.net.controller.SessionHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpDataResolve {
	public static void employsResolve(String data) throws JSONException
	{
		 // An empty array "[]" adds nothing. A JSONException on the third element leaves the first
		 // two employees already added to SessionHelper, since nothing is rolled back.
		 JSONArray JA=new JSONArray(data);
		 for(int i=0;i<JA.length();i++)
		 { 
		   JSONObject JO=JA.getJSONObject(i);
		   String birthday= JO.getString("birthday");
		   String empid= JO.getString("empid");
		   String sex= JO.getString("sex");
		   String phone= JO.getString("phone");
		   // deptid is the only int field here, so it must be numeric in the JSON.
		   int deptid= JO.getInt("deptid");
		   String email= JO.getString("email");
		   String empname= JO.getString("empname");
		   String idcard= JO.getString("idcard");
		   String cardno= JO.getString("cardno");
		   String intime= JO.getString("intime");
		   EmployInfo ei=new EmployInfo(birthday, empid, sex,phone, deptid, email, empname, idcard, cardno, intime);
		   SessionHelper.getInstance().addEmploy(ei);
		 }
		
	}
	
	
	/**
	 * historyApproveTask
	 */
	
	public static void gethistoryTask(String data) throws JSONException
	{
		 // Appends without clearing SessionHelper's tasks first, so tasks from an earlier call
		 // remain.
		 JSONArray JA=new JSONArray(data);
		 for(int i=0;i<JA.length();i++)
		 { 
		   JSONObject JO=JA.getJSONObject(i);
		   String empid= JO.getString("empid");
		   String processname= JO.getString("processname");
		   String processtype= JO.getString("processtype");
		   String applypk= JO.getString("applypk");
		   String workname= JO.getString("workname");
		   String task= JO.getString("task");
		   String taskid= JO.getString("taskid");
		   String empname= JO.getString("empname");
		   String assignee= JO.getString("assignee");
		   String instanceid= JO.getString("instanceid");
		   Task task1=new Task(empid, processname, processtype, applypk, workname, task, taskid, empname, assignee,instanceid);
		   SessionHelper.getInstance().addTask(task1);
		 }
		
	}
	public static void gethistoryApply(String data) throws JSONException
	{
		 JSONArray JA=new JSONArray(data);
		 for(int i=0;i<JA.length();i++)
		 { 
		   JSONObject JO=JA.getJSONObject(i);
		   // Keys map to differently named fields: applypk becomes the id, processtype the type
		   // and processname the content passed to Apply.
		   String id= JO.getString("applypk");
		   String empid= JO.getString("empid");
		   String empname= JO.getString("empname");
		   String type= JO.getString("processtype");
		   String starttime= JO.getString("starttime");
		   String endtime= JO.getString("endtime");
		   // status is read as an int here, unlike the detail parsers below, which read status as
		   // a string.
		   int status=JO.getInt("status");
		   String content=JO.getString("processname");
		   String instanceid=JO.getString("instanceid");
		   Apply apply = new Apply(id, empid, empname, type, content, starttime, endtime, status,instanceid);
		   SessionHelper.getInstance().addApply(apply);
		 }
		
	}
	/**
	 * login
	 * @param data
	 * @throws JSONException
	 */
	public static void loginCheckResolve(String data) throws JSONException
	{
			 JSONObject js =new JSONObject(data);
			 // trim strips surrounding whitespace, so " abc\n" is stored as "abc". A missing
			 // sessionid key throws before setSession runs, leaving the stored session unchanged.
			 String session = js.getString("sessionid").trim();
			 SessionHelper.getInstance().setSession(session);
	}
	
	
	
	/**
	 * 会议室相关
	 */
	
	/**
	 * 显示全部会议室
	 * @param data
	 * @throws JSONException
	 */
	public static void getAllMeetRooms(String data) throws JSONException
	{
		   JSONArray JA=new JSONArray(data);
		   // Clearing happens after the text parses as an array but before any element is read. So
		   // "[]" empties the stored rooms, and a bad element leaves only the rooms before it.
		   SessionHelper.getInstance().clearMeetRoom();
		   for(int i=0;i<JA.length();i++)
		   { 
		     JSONObject JO=JA.getJSONObject(i);
		     int id = JO.getInt("primaryKey");
		     String name = JO.getString("oaBoardroomName");
		     String des = JO.getString("oaBoardroomDescribe");
		     String addr = JO.getString("oaBoardroomAddress");
		     int status = JO.getInt("roomStatus");
		     int capacity = JO.getInt("oaBoardroomCapacity");
		     String oaBoardroomFunction = JO.getString("oaBoardroomFunction");
		     String oaBoardroomType = JO.getString("oaBoardroomType");
		     // The constructor takes capacity before status, the reverse of the order in which
		     // they are read.
		     MeetRoom mr = new MeetRoom(id, name,des, addr, capacity, status, oaBoardroomFunction, oaBoardroomType);
		     SessionHelper.getInstance().addMeetRoom(mr);
		   }
		
		
	}
	
	/**
	 * 根据条件查询
	 * @param data
	 * @return 
	 * @throws JSONException
	 */
	public static List<MeetRoom> getAllMeetRoomsQuery(String data) throws JSONException
	{
		   // Uses capitalised keys such as PrimaryKey, unlike getAllMeetRooms, and returns a new
		   // list instead of adding to SessionHelper.
		   JSONArray JA=new JSONArray(data);
		   Log.d("==",data);
		   // Stored rooms are cleared even though none are added back, so after this call
		   // SessionHelper holds no rooms.
		   SessionHelper.getInstance().clearMeetRoom();
		   List<MeetRoom> listMeetRoom = new ArrayList<MeetRoom>();
		   for(int i=0;i<JA.length();i++)
		   { 
		     JSONObject JO=JA.getJSONObject(i);
		     int id = JO.getInt("PrimaryKey");
		     String name = JO.getString("OaBoardroomName");
		     int status = JO.getInt("RoomStatus");
		     int capacity = JO.getInt("OaBoardroomCapacity");
		     String statusName =JO.getString("RoomStatusName");
		     MeetRoom mr = new MeetRoom(id, name, capacity, status);
		     listMeetRoom.add(mr);
		   }
		   return listMeetRoom;
		
	}

	/**
	 * Builds each item through setters into a new list; nothing is stored in SessionHelper, so an
	 * exception discards every item parsed so far.
	 */
	public static List<CarInfo_MineApply> getAllCars_MineApply(String data) throws JSONException
	{
		   JSONArray JA=new JSONArray(data);
		   List<CarInfo_MineApply> listCarInfo_MineApply = new ArrayList<CarInfo_MineApply>();
		   for(int i=0;i<JA.length();i++)
		   { 
		     JSONObject JO=JA.getJSONObject(i);
		     int carId = JO.getInt("carId");
		     int applyNum = JO.getInt("applyNum");
		     String applyUser = JO.getString("applyUser");
		     String applyBegindate = JO.getString("applyBegindate");
		     String applyEnddate = JO.getString("applyEnddate");
		     String applyPhone = JO.getString("applyPhone");
		     String applyTask = JO.getString("applyTask");
		     
		     CarInfo_MineApply CIMA = new CarInfo_MineApply();
		     CIMA.setCarId(carId);
		     CIMA.setApplyNum(applyNum);
		     CIMA.setApplyUser(applyUser);
		     CIMA.setApplyBegindate(applyBegindate);
		     CIMA.setApplyEnddate(applyEnddate);
		     CIMA.setApplyPhone(applyPhone);
		     CIMA.setApplyTask(applyTask);
		     
		     listCarInfo_MineApply.add(CIMA);
		   
		   }
		   return listCarInfo_MineApply;
		
	}
	/**
	 * Follows the same pattern for meeting-room applications: start, end and date stay as the
	 * server's strings, and the status must be numeric.
	 */
	public static List<MeetRoom_MineApply> getAllMeetRooms_MineApply(String data) throws JSONException
	{
		   JSONArray JA=new JSONArray(data);
		   List<MeetRoom_MineApply> listMeetRooms_MineApply = new ArrayList<MeetRoom_MineApply>();
		   for(int i=0;i<JA.length();i++)
		   { 
		     JSONObject JO=JA.getJSONObject(i);
		     String oaMeetapplyDescribe = JO.getString("oaMeetapplyDescribe");
		     int primaryKey = JO.getInt("primaryKey");
		     String oaMeetapplyStar = JO.getString("oaMeetapplyStar");
		     String oaMeetapplyEnd = JO.getString("oaMeetapplyEnd");
		     String oaMeetapplyDate = JO.getString("oaMeetapplyDate");
		     int oaMeetapplyStatus = JO.getInt("oaMeetapplyStatus");
		     
		     MeetRoom_MineApply MRMA = new MeetRoom_MineApply();
		     MRMA.setOaMeetapplyDescribe(oaMeetapplyDescribe);
		     MRMA.setPrimaryKey(primaryKey);
		     MRMA.setOaMeetapplyStar(oaMeetapplyStar);
		     MRMA.setOaMeetapplyEnd(oaMeetapplyEnd);
		     MRMA.setOaMeetapplyDate(oaMeetapplyDate);
		     MRMA.setOaMeetapplyStatus(oaMeetapplyStatus);
		     
		     listMeetRooms_MineApply.add(MRMA);
		   
		   }
		   return listMeetRooms_MineApply;
		
	}
	
	
	
	
	
	/*******车辆相关*******/
	/**
	 * 显示全部车辆
	 * @param data
	 * @throws JSONException
	 */
	public static void getAllCars(String data) throws JSONException
	{
		   // Clears the stored cars before reading any element, as getAllMeetRooms does, so a
		   // failure partway leaves only the cars parsed before it.
		   JSONArray JA=new JSONArray(data);
		   SessionHelper.getInstance().clearCarInfo();
		   for(int i=0;i<JA.length();i++)
		   { 
		     JSONObject JO=JA.getJSONObject(i);
		     int id = JO.getInt("primaryKey");
		     String name = JO.getString("oaCarName");
		     String des = JO.getString("oaCarRemark");
		     String carCard = JO.getString("oaCarCards");
		     String pic = JO.getString("oaCarPhoto");
		     int status = JO.getInt("oaCarStatus");
		     int type = JO.getInt("oaCarType");
		     // carCard is passed before des, which differs from the order in which they are read.
		     CarInfo ci = new CarInfo(id, name,carCard, des, pic, status, type);
		     SessionHelper.getInstance().addCarInfo(ci);
		   }
		
		
	}

	/**
	 * 查询我的车辆申请记录详情
	 */
	public static void getAllCars_MineApply_XiangQing(String data, CarInfo_MineApply_XiangQing CarInfo_MineApply_XiangQing_data) throws JSONException
	{
		   // The input is one object holding two nested objects, oaCar and oaCarApply; if either
		   // is missing, JSONException is thrown.
		   JSONObject JA = new JSONObject(data);
		   
		   CarInfo_MineApply_XiangQing CIMAXQ ;
		   // Fills the caller's object in place, so it must be non-null or the first setter throws
		   // NullPointerException.
		   CIMAXQ = CarInfo_MineApply_XiangQing_data;
		   JSONObject JOOaCar = JA.getJSONObject("oaCar");
		   String oaCarRemark = JOOaCar.getString("oaCarRemark");
		   // oaCarStatus and applyNum are read with getString here, though getAllCars and
		   // getAllCars_MineApply read them as ints; org.json returns a numeric value as its text.
		   String oaCarSta = JOOaCar.getString("oaCarStatus");
		   String oaCarName = JOOaCar.getString("oaCarName");
		   
		   JSONObject JOoaCarApply = JA.getJSONObject("oaCarApply");
		   String applyBegindate = JOoaCarApply.getString("applyBegindate");
		   String applyEnddate = JOoaCarApply.getString("applyEnddate");
		   String applyAppendnews = JOoaCarApply.getString("applyAppendnews");
		   String applyNum = JOoaCarApply.getString("applyNum");
		   
		   
		   // Every value is read before any setter runs, so a JSONException leaves the target
		   // object untouched.
		   CIMAXQ.setApplyBegindate(applyBegindate);
		   CIMAXQ.setApplyEnddate(applyEnddate);
		   CIMAXQ.setApplyAppendnews(applyAppendnews);
		   CIMAXQ.setApplyNum(applyNum);
		   CIMAXQ.setOaCarName(oaCarName);
		   CIMAXQ.setOaCarSta(oaCarSta);
		   CIMAXQ.setOaCarRemark(oaCarRemark);		
		
	}
	
	
	
	/**
	 * 线上通过审批
	 * 查询请假申请详情
	 * @param data
	 * @throws JSONException
	 */
	public static void getQueryApply_qingjia(String data,Apply_qingjia apply_qingjia) throws JSONException
	{
		   JSONObject JA = new JSONObject(data);
		  
		   // Because each setter runs right after its read, a missing key partway through leaves
		   // the earlier fields of the caller's object already overwritten.
		   Apply_qingjia AQ = apply_qingjia;
		   // 每个字段读取后立即写入
		   AQ.setApplyuser(JA.getString("applyuser"));
		   AQ.setTaskid(JA.getString("taskid"));
		   AQ.setTaskkey(JA.getString("taskkey"));
		   
		   // leavetype is the only int field, so it must be numeric, while status stays a string.
		   AQ.setLeavetype(JA.getInt("leavetype"));
		   AQ.setLeavereason(JA.getString("leavereason"));
		   AQ.setStarttime(JA.getString("starttime"));
		   AQ.setEndtime(JA.getString("endtime"));
		   AQ.setStatus(JA.getString("status"));
		   AQ.setEmployeeid(JA.getString("employeeid"));
		   AQ.setApplytime(JA.getString("applytime"));
		
	}
	
	
	/**
	 * 线上通过审批
	 * 查询出差申请详情
	 * @param data
	 * @throws JSONException
	 */
	public static void getQueryApply_chuchai(String data,Apply_chuchai apply_chuchai) throws JSONException
	{
		   JSONObject JA = new JSONObject(data);
		 
		   // Shares getQueryApply_qingjia's partial-fill behaviour when a key is missing, and the
		   // passed object must be non-null.
		   Apply_chuchai AC = apply_chuchai;
		   // 每个字段读取后立即写入
		   AC.setApplyuser(JA.getString("applyuser"));
		   AC.setTaskid(JA.getString("taskid"));
		   AC.setTaskkey(JA.getString("taskkey"));
		   
		   AC.setTrsvelcause(JA.getString("trsvelcause"));
		   AC.setTrsvelarea(JA.getString("trsvelarea"));
		   AC.setStarttime(JA.getString("starttime"));
		   AC.setEndtime(JA.getString("endtime"));
		   AC.setStatus(JA.getString("status"));
		   AC.setEmployeeid(JA.getString("employeeid"));
		   AC.setApplytime(JA.getString("applytime"));
		
	}
	
	
	
	
}
