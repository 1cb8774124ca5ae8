// Part of the stand-in for the app's backends (see StandInServer): AMap's geocoder, answered from the
// city table the app ships (assets/database/city4level.db), read through the app's own Room DAO. It
// needs the running application (BaseApplication.app), as under Robolectric.
package server;

import cn.garsano.android.weather.base.BaseApplication;
import cn.garsano.android.weather.model.City;
import cn.garsano.android.weather.module.searchplace.model.dao.CityDao;
import cn.garsano.android.weather.module.searchplace.model.database.CityDataBase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.WeatherModel.map;

public final class CityDbGeocoder implements StandInServer.Geocoder {
    private static final String[] LEVELS = {"省", "市", "区县"};

    /** Places named address (or its ext_name), and when city is an adcode, that area or one right under it. */
    @Override
    public List<Map<String, Object>> find(String address, String city) {
        CityDao dao = CityDataBase.Companion.getInstance(BaseApplication.Companion.getApp()).cityDao();
        List<City> found = new ArrayList<>();
        for (City c : dao.queryCityByName(address)) {
            boolean named = address.equals(c.getName()) || address.equals(c.getExt_name());
            boolean inCity = city.isEmpty() || city.equals(String.valueOf(c.getAreaCode()))
                    || city.equals(String.valueOf(c.getParentCode()));
            if (named && inCity && c.hasGeo()) found.add(c);
        }
        found.sort(Comparator.comparingInt(City::getLevel));
        List<Map<String, Object>> geocodes = new ArrayList<>();
        for (City c : found) {
            // province, city, district; AMap answers [] for a part the place does not have
            Object[] names = {new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
            StringBuilder formatted = new StringBuilder();
            for (City p = c; p != null; p = p.getParentCode() == null || p.getParentCode() == 0 ? null
                    : dao.queryCityGeoByAreaCode(p.getParentCode())) {
                names[Math.min(p.getLevel(), 2)] = p.getName();
                if (formatted.indexOf(p.getName()) != 0) formatted.insert(0, p.getName());
            }
            geocodes.add(map("formatted_address", formatted.toString(), "country", "中国", "province", names[0],
                    "city", names[1], "district", names[2], "adcode", String.valueOf(c.getAreaCode()),
                    "location", c.getLng() + "," + c.getLat(), "level", LEVELS[Math.min(c.getLevel(), 2)]));
        }
        return geocodes;
    }
}
