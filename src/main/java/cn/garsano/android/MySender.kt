/*
 * Declares an empty class with no members, state or behaviour.
 */
package cn.garsano.android

class MySender
