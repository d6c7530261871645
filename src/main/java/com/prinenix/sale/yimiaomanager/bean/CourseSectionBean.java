/*
 * Holds one mutable outline row that is either a chapter heading or a playable section, with plain
 * getters and setters and no checks between fields. Callers tell the two kinds apart by reading
 * isTitle first. Fields that are never set keep Java defaults: null, 0 or false.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * 课程表的一行：章标题（title 为 true，courseTitle 为章名）或一节（sectionTitle、id、videoUrl、是否看过、是否在播）。
 */
public class CourseSectionBean {

    /**
     * Setting this flag changes no other field, so the section fields of a heading row simply stay
     * at their defaults.
     */
    private boolean title;
    private String courseTitle;
    private String sectionTitle;
    private int id;
    private String videoUrl;
    private boolean watched;
    /**
     * watched and playing are independent flags, and nothing here clears one when the other is
     * set.
     */
    private boolean playing;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isWatched() {
        return watched;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
