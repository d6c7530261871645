// Stand-in for AndroidRichEditor's com.chinalwb.are.strategies.ImageStrategy (rich-text editor, not served):
// how a picked picture is uploaded before the image style inserts it.
package com.chinalwb.are.strategies;

import android.net.Uri;

import com.chinalwb.are.styles.ARE_Style_Image;

public interface ImageStrategy {
    void uploadAndInsertImage(Uri uri, ARE_Style_Image style);
}
