package com.prinenix.sale.yimiaomanager.bean;

/**
 * 加载进度条Bean
 */
public class LoadingProgressBarBean {
}
