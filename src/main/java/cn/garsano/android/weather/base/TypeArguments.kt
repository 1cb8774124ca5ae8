package cn.garsano.android.weather.base

import java.lang.reflect.ParameterizedType

/**
 * The first type argument given to a generic superclass of [clazz] that is a subclass of [bound],
 * e.g. the repository class of `SplashViewModel : WeatherViewModel<SplashRepository>`.
 */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgument(clazz: Class<*>, bound: Class<T>): Class<out T> {
    var type: Class<*>? = clazz
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach {
                if (it is Class<*> && bound.isAssignableFrom(it)) return it as Class<out T>
            }
        }
        type = type.superclass
    }
    throw IllegalArgumentException("${clazz.name} gives no type argument of ${bound.name}")
}
