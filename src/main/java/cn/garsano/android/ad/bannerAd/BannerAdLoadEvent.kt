package cn.garsano.android.ad.bannerAd

/**
 * EventBus event: a banner ad has loaded for the city page of this name.
 */
class BannerAdLoadEvent(val cityName: String?)
