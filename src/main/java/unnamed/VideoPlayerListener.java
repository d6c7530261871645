/*
 * Callbacks for video player events: preparation, completion and errors, and taps on start,
 * resume, stop, the blank area and the seek bar. They also cover entering and leaving fullscreen
 * or a small widget, and touch seeks of position, volume or light. Each callback receives a
 * message and a variable list of extra objects whose contents the interface leaves open.
 */
package unnamed;

public interface VideoPlayerListener {

    void onAutoComplete(String msg, Object... objects);

    void onClickBlank(String msg, Object... objects);

    /**
     * Callbacks ending in Fullscreen are the counterparts of the same action taken while the
     * player is fullscreen.
     */
    void onClickBlankFullscreen(String msg, Object... objects);

    void onClickResume(String msg, Object... objects);

    void onClickResumeFullscreen(String msg, Object... objects);

    void onClickSeekbar(String msg, Object... objects);

    void onClickSeekbarFullscreen(String msg, Object... objects);

    void onClickStartError(String msg, Object... objects);

    void onClickStartIcon(String msg, Object... objects);

    void onClickStartThumb(String msg, Object... objects);

    void onClickStop(String msg, Object... objects);

    void onClickStopFullscreen(String msg, Object... objects);

    void onEnterFullscreen(String msg, Object... objects);

    void onEnterSmallWidget(String msg, Object... objects);

    void onPlayError(String msg, Object... objects);

    void onPrepared(String msg, Object... objects);

    void onQuitFullscreen(String msg, Object... objects);

    void onQuitSmallWidget(String msg, Object... objects);

    void onStartPrepared(String msg, Object... objects);

    void onTouchScreenSeekLight(String msg, Object... objects);

    void onTouchScreenSeekPosition(String msg, Object... objects);

    void onTouchScreenSeekVolume(String msg, Object... objects);
}
