/*
 * Declares an empty class with no fields, methods or base type.
 */
package cn.garsano.android.ad.custom.base

class BaseCustomSplashLoader {
}
