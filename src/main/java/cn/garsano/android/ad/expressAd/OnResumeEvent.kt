/*
 * Declares no members, so its instances carry no data and differ only by type.
 */
package cn.garsano.android.ad.expressAd

class OnResumeEvent
