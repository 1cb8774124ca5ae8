// Stand-in for the JD ad SDK's native ad material (never handed out: the stand-in loads nothing).
package com.jd.ad.sdk.dl.addata;

import java.util.List;

public interface JADMaterialData {
    List<String> getImageUrls();
    int getImageWidth();
    int getImageHeight();
    int getMediaStyle();
    int getMediaSpecSetType();
}
