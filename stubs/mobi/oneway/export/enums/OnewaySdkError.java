// Stand-in for OneWay's SDK error kinds (NO_FILL is the stand-in's load answer).
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    NO_FILL, SHOW_ERROR, VIDEO_PLAYER_ERROR
}
