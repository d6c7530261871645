/*
 * Declares an empty public class with no fields or methods.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

public class UploadTopicImage {
}
