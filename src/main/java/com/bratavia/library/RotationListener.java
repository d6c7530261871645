/*
 * Receives each rotation step in degrees and the midpoint between two fingers.
 */
package com.bratavia.library;

interface RotationListener {

    void onRotate(float dA, float cX, float cY);
}
