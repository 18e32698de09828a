/*
 * Holds serializable progress data: a list of per-level records, a last-played date and totals.
 * The total getters recompute their value from the level list on every call and store it in the
 * field. That overwrites anything set through setTotalScore or setTotalLevelPlayed, so the list
 * must be set before these getters run.
 */
package com.branovex.practico.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GameObject implements Serializable {

	/**
	 * A fixed serialVersionUID keeps saved objects readable across builds as long as the fields
	 * stay compatible.
	 */
	public static final long serialVersionUID = 4511272507166269836L;

	public List<IndividualLevelInfo> singleLevelList;
	public Date lastPlayed;
	public int totalLevelPlayed, totalScore;
	public long totalSpentTimeMillis;

	


	public Date getLastPlayed() {
		return lastPlayed;
	}




	public List<IndividualLevelInfo> getLevelList() {
		return singleLevelList;
	}




	public int getTotalLevelPlayed() {
		totalLevelPlayed=0;
		for(int i=0;i<singleLevelList.size();i++){
			// Counts levels whose played flag is set. An empty list gives 0.
			totalLevelPlayed+=singleLevelList.get(i).isPlayed()?1:0;
		}
		
		return totalLevelPlayed;
	}




	public int getTotalScore() {
		totalScore=0;
		for(int i=0;i<singleLevelList.size();i++){
			totalScore+=singleLevelList.get(i).getHighestScore();
		}
		
		return totalScore;
	}


	public long getTotalSpentTimeMillis() {
		
		totalSpentTimeMillis=0;
		for(int i=0;i<singleLevelList.size();i++){
			// Sums each level's own totalSpentTimeMillis.
			totalSpentTimeMillis+=singleLevelList.get(i).getSpentTimeMillis();
		}
		
		return totalSpentTimeMillis;
	}

	

	public void setLastPlayed(Date lastPlayed) {
		this.lastPlayed = lastPlayed;
	}




	public void setLevelList(List<IndividualLevelInfo> singleLevelList) {
		this.singleLevelList = singleLevelList;
	}




	public void setTotalLevelPlayed(int totalLevelPlayed) {
		this.totalLevelPlayed = totalLevelPlayed;
	}




	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}


	/**
	 * One level's saved progress: number, stars, best score, lock and played flags, time spent and
	 * last play date.
	 */
	public static class IndividualLevelInfo implements Serializable {
		public static final long serialVersionUID = 2979723705159628064L;
		public int levelNo;
		public int stars;
		public int highestScore;
		public Date lastPlayed;
		public boolean locked, isPlayed;
		public long totalSpentTimeMillis;

		public int getHighestScore() {
			return highestScore;
		}

		public Date getLastPlayed() {
			return lastPlayed;
		}

		public int getLevelNo() {
			return levelNo;
		}

		public long getSpentTimeMillis() {
			return totalSpentTimeMillis;
		}

		public int getStars() {
			return stars;
		}

		public boolean isLocked() {
			return locked;
		}

		public boolean isPlayed() {
			return isPlayed;
		}
		public void setHighestScore(int highestScore) {
			// Keeps only a higher score. At 120, passing 90 leaves 120 and passing 150 stores 150.
			// Since the field starts at 0, a negative score is never stored.
			if(this.highestScore<highestScore)this.highestScore = highestScore;
		}

		public void setLastPlayed(Date lastPlayed) {this.lastPlayed = lastPlayed;}

		public void setLevelNo(int levelNo) {this.levelNo = levelNo;}

		public void setLocked(boolean locked) {this.locked = locked;}

		public void setPlayed(boolean played) {isPlayed = played;}

		public void setSpentTimeMillis(long totalSpentTimeMillis) {this.totalSpentTimeMillis = totalSpentTimeMillis;}

		public void setStars(int stars) {this.stars = stars;}
	}


}
