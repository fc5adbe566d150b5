/*
 * The full constructor sets all eight fields. The short one sets only id, name, capacity and
 * status. id and capacity have no setter, so they are fixed after construction. Serializable, so
 * an instance can be put into an Intent or Bundle.
 */
package com.garsatra.www.net.bean;

import java.io.Serializable;

/**
 * A meeting room, with its booking status for the period asked for.
 */
public class MeetRoom implements Serializable {

	/**
	 * An explicit serial version keeps the serialized form independent of the compiler's default.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String des;
	private String addr;
	private int capacity;
	private int status;
	private String oaBoardroomFunction;
	private String oaBoardroomType;

	public MeetRoom(int id, String name, String des, String addr, int capacity, int status, String oaBoardroomFunction, String oaBoardroomType) {
		this.id = id;
		this.name = name;
		this.des = des;
		this.addr = addr;
		this.capacity = capacity;
		this.status = status;
		this.oaBoardroomFunction = oaBoardroomFunction;
		this.oaBoardroomType = oaBoardroomType;
	}

	/**
	 * Rooms built here return null from getDes, getOaBoardroomFunction and getOaBoardroomType,
	 * because des, addr and both oaBoardroom strings are never assigned.
	 */
	public MeetRoom(int id, String name, int capacity, int status) {
		this.id = id;
		this.name = name;
		this.capacity = capacity;
		this.status = status;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public int getCapacity() {
		return capacity;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getOaBoardroomFunction() {
		return oaBoardroomFunction;
	}

	public String getOaBoardroomType() {
		return oaBoardroomType;
	}

}
