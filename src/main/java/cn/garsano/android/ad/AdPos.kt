/*
 * Lists ad placement positions; HOME is its only value.
 */
package cn.garsano.android.ad

enum class AdPos {
    HOME,
}
