/*
 * The constructor sets all seven fields. id and carCard have no setter, so they are fixed after
 * construction, while name, des, status and type can be updated. Serializable, so an instance can
 * be put into an Intent or Bundle.
 */
package com.garsatra.www.net.bean;

import java.io.Serializable;

/**
 * A car of the fleet; status 2 means booked for the period asked for.
 */
public class CarInfo implements Serializable {

	/**
	 * An explicit serial version keeps the serialized form independent of the compiler's default.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String carCard;
	private String des;
	private String pic;
	private int status;
	private int type;

	public CarInfo(int id, String name, String carCard, String des, String pic, int status, int type) {
		this.id = id;
		this.name = name;
		this.carCard = carCard;
		this.des = des;
		this.pic = pic;
		this.status = status;
		this.type = type;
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

	public String getCarCard() {
		return carCard;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// des and pic are left out. For example, id 3, name A, card B, status 2 and type 1 give
		// CarInfo[3, A, B, status 2, type 1].
		return "CarInfo[" + id + ", " + name + ", " + carCard + ", status " + status + ", type " + type + "]";
	}
}
