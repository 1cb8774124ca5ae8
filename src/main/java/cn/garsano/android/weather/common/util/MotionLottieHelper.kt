package cn.garsano.android.weather.common.util

/**
 * Holder type of ItemHolder's voice-animation field, which nothing sets yet.
 */
class MotionLottieHelper
