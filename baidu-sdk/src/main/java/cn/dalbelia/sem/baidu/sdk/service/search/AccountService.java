/*
 * Declares Feign endpoints that read and update account info, each rate-capped by @QpsLimit. The
 * no-argument getAccountInfo sends a request asking for every account field. It runs checkFailure
 * on the response before unwrapping the body, so its result is the first element of the returned
 * data list.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.annotation.QpsLimit;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AccountInfo;

import feign.RequestLine;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

public interface AccountService extends ApiService {
    @QpsLimit(50)
    @RequestLine("POST /json/sms/service/AccountService/getAccountInfo")
    Response<ListBody<AccountInfo>> getAccountInfo(GetAccountInfoRequest request);

    @QpsLimit(10)
    @RequestLine("POST /json/sms/service/AccountService/updateAccountInfo")
    ListBodyResponse<AccountInfo> updateAccountInfo(UpdateAccountInfoRequest request);

    /**
     * Unwraps response, body, data and element 0 in turn; if the data list is empty, get(0) throws
     * IndexOutOfBoundsException instead of returning null.
     */
    default AccountInfo getAccountInfo() {
        return getAccountInfo(new GetAccountInfoRequest()).checkFailure().getBody().getData().get(0);
    }

    @Data
    class GetAccountInfoRequest {
        public static final String[] ALL_ACCOUNT_FIELD = new String[]{"userId", "balance", "pcBalance", "mobileBalance", "budget", "budgetType", "budgetOfflineTime", "cost",
                        "dynamicCreativeParam", "excludeIp", "isDynamicCreative", "isDynamicTagSublink", "isDynamicTitle", "isDynamicHotRedirect",
                        "openDomains", "payment", "regDomain", "regionTarget", "userStat", "weeklyBudget", "userLevel"};
        /**
         * Defaults to every name in ALL_ACCOUNT_FIELD, so a freshly built request asks for the
         * full account. Arrays.asList gives a fixed-size list, so add or remove on it throws.
         */
        private List<String> accountFields = Arrays.asList(ALL_ACCOUNT_FIELD);
    }

    @Data
    class UpdateAccountInfoRequest {
        private AccountInfo accountInfo;
    }
}
