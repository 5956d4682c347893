/*
 * Adds creative-word and keyword helpers, plus JSON-array string conversions, on top of the
 * inherited Toutiao utilities. Each method is static and works on its own arguments only.
 */
package cn.dalbelia.sem.toutiao.common.util;

import cn.insmart.fx.common.lang.util.StringUtils;
import cn.insmart.mp.toutiao.common.constants.ApiConstants;
import cn.dalbelia.sem.toutiao.common.constant.ToutiaoConstant;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToutiaoCommonUtils extends cn.insmart.mp.toutiao.common.util.ToutiaoCommonUtils {
    private static final Logger log = LoggerFactory.getLogger(ToutiaoCommonUtils.class);

    @Deprecated
    public static String getCreativeWordIdsStrFromTitle(final String title) {
        JSONArray creativeWordIds = new JSONArray();
        // Collects the id of every creative word that occurs anywhere in the title and serializes
        // them as a JSON array string. Order follows the map's key iteration, and no match gives
        // "[]".
        for (String creativeWord : ToutiaoConstant.CREATIVE_WORD_IDS.keySet()) {
            if (StringUtils.contains(title, creativeWord)) {
                creativeWordIds.add(ToutiaoConstant.CREATIVE_WORD_IDS.get(creativeWord));
            }
        }
        return creativeWordIds.toJSONString();
    }

    /**
     * 计算标题长度，除看见热词的word
     */
    @Deprecated
    public static int calTitleLength(final String title) {
        // Delegates to the inherited two-argument version, passing the API's creative-word map.
        return calTitleLength(title, ApiConstants.CREATIVE_WORD_MAP);
    }

    public static void addKeywords(JSONArray adKeywordArray, final String creativeKeyword) {
        // Adds the keyword only if it is non-blank, at most 10 characters long, and the array
        // holds fewer than 20 entries, so this method never grows the array past 20. Rejected
        // keywords are only logged.
        if (StringUtils.isNotBlank(creativeKeyword) &&
                StringUtils.length(creativeKeyword) <= 10
                && adKeywordArray.size() < 20) {
            adKeywordArray.add(creativeKeyword);
        } else {
            log.info("add keyword error: {}",creativeKeyword);
        }
    }

    /**
     * 说明：将格式为 [1,2,3,4] 的值转换为String 数组
     *
     * @param jsonArrayString 如 [1,2,3,4]
     * @return returnArr
     */
    public static String[] parseJsonArrayStringToStringArray(String jsonArrayString) {
        JSONArray jsonArray = JSONArray.parseArray(jsonArrayString);
        String[] returnArr = new String[jsonArray.size()];
        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            // Each element is read back through getString, so [1,2] gives {"1","2"}.
            returnArr[i] = jsonArray.getString(i);
        }
        return returnArr;
    }

    /**
     * 说明：数组 转String
     *
     * @param array 如 [1,2,3,4]
     * @return 如 "[1,2,3,4]"
     */
    public static String parseArrayToString(Object[] array) {
        // Serializes the array as JSON, so {1,2} gives "[1,2]".
        return JSON.toJSONString(array);
    }

    public static void main(String[] args) {
        // Logs a sample call of the inherited schedule parser.
        log.info("{}", parseHourRangesToScheduleTime("8-23"));
    }
}
