/*
 * Data holder for one list entry; MainActivity fills only id, storyName and fileName, and uses
 * fileName to load the entry's text when it is tapped.
 */
package com.syrimex.cricketscandal;

public class Story {

	private int id;
	private String writerName, storyName, storyDescription, poemDetail,
			fileName;

	/**
	 * Name of a file in the app's assets, passed to AssetManager.open by MainActivity.
	 */
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getWriterName() {
		return writerName;
	}

	public void setWriterName(String writerName) {
		this.writerName = writerName;
	}

	public String getStoryName() {
		return storyName;
	}

	public void setStoryName(String storyName) {
		this.storyName = storyName;
	}

	public String getStoryDescription() {
		return storyDescription;
	}

	public void setStoryDescription(String storyDescription) {
		this.storyDescription = storyDescription;
	}

	public String getPoemDetail() {
		return poemDetail;
	}

	public void setPoemDetail(String poemDetail) {
		this.poemDetail = poemDetail;
	}

}
