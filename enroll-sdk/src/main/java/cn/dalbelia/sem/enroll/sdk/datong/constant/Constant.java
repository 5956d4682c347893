/*
 * Holds default endpoint paths, service credentials, activity ids and a JSON header map; the first
 * five supply EnrollDatongProperties defaults, and the map fits the HeaderMap argument of the
 * Feign service methods.
 */
package cn.dalbelia.sem.enroll.sdk.datong.constant;

import java.util.HashMap;
import java.util.Map;

public class Constant {
    public static final String BASE_URL = "https://crm-test.example";
    public static final String GET_TOKEN_URL = "/authcenter/base/api/token";
    public static final String PUSH_ENROLL_URL = "/lmpService/api/leadsReceiveController/singleReceive";
    public static final String CRM_URL = "/rest/openapi/v2/gemini/crm/clue/list";


    public static final String KS_URL = "https://ad.e.kuaishou.com";



    public static final String SERVICE_CODE = "test";

    public static String SERVICE_SECRET = "test";

    public static Long[] activityIds = {101039L,101040L,101048L,101220L,102666L,102667L,102668L,102669L,102670L};

    public static Map<String, Object> JSON_HEADER = new HashMap<>();

    static {
        JSON_HEADER.put("Content-Type","application/json");
        JSON_HEADER.put("Charset","utf-8");
    }
}
