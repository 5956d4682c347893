/*
 * Declares a Feign client for the account-info endpoint that posts an AccountRequest as JSON and
 * decodes the result into a Response of AccountTypeData.
 */
package cn.dalbelia.sem.sogou.sdk.service;

import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.account.AccountTypeData;
import cn.dalbelia.sem.sogou.sdk.request.account.AccountRequest;

import feign.RequestLine;

/**
 * 账户服务
 */
public interface AccountService extends ApiService {

    @RequestLine("POST /api/v2/account/getAccountInfo")
    Response<AccountTypeData> getAccountInfo(AccountRequest request);

    /**
     * Sends a newly built empty AccountRequest through the annotated call.
     */
    default Response<AccountTypeData> getAccountInfo() {
        return this.getAccountInfo(new AccountRequest());
    }

}
