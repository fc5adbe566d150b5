package com.garsatra.www.bean;

/**
 * A tile of the main screen's grids: label, icon, background colour, and whether its delete mark shows.
 */
public class GridMainBean {

	private String name;
	private int icon;
	private int color;
	private boolean del;

	public GridMainBean() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public boolean isDel() {
		return del;
	}

	public void setDel(boolean del) {
		this.del = del;
	}

}
