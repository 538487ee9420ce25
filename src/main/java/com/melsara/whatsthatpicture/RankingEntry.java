package com.melsara.whatsthatpicture;

/**
 * One row of a ranking, as RankingAdapter shows it.
 */
public class RankingEntry {
	String position;
	String points;
	String name;
	String country;
	String userId;
	
	public RankingEntry(String position, String points, String name, String country, String userId) {
		this.position = position;
		this.points = points;
		this.name = name;
		this.country = country;
		this.userId = userId;
	}
}
