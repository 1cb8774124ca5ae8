// Stand-in for the alliance SSP SDK's ad request parameters.
package com.alliance.ssp.ad.api;

public class SAAllianceAdParams {
    private String posId;
    private boolean mute;
    private int adCount;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;

    public String getPosId() { return posId; }
    public void setPosId(String posId) { this.posId = posId; }
    public boolean isMute() { return mute; }
    public void setMute(boolean mute) { this.mute = mute; }
    public int getAdCount() { return adCount; }
    public void setAdCount(int adCount) { this.adCount = adCount; }
    public int getImageAcceptedWidth() { return imageAcceptedWidth; }
    public void setImageAcceptedWidth(int width) { imageAcceptedWidth = width; }
    public int getImageAcceptedHeight() { return imageAcceptedHeight; }
    public void setImageAcceptedHeight(int height) { imageAcceptedHeight = height; }
}
