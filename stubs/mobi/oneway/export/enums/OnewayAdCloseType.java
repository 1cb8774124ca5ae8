// Stand-in for OneWay's ad close kinds (no ad is ever shown, so none is named).
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
}
