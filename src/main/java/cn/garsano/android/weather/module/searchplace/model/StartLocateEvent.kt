/*
 * An empty class; an instance carries no data beyond its type.
 */
package cn.garsano.android.weather.module.searchplace.model

class StartLocateEvent {

}
