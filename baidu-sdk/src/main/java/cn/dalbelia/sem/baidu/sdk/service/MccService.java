/*
 * Feign client for the account-list call, which posts an empty GetRequest and gets back a list of
 * User. The default methods unwrap that list and reduce it to a set of usernames.
 */
package cn.dalbelia.sem.baidu.sdk.service;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.User;

import feign.RequestLine;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 查询认证账户列表
 */
public interface MccService extends ApiService {


    @RequestLine(value = "POST /json/feed/v1/MccFeedService/getUserListByMccid")
    Response<ListBody<User>> getUserListByMccid(GetRequest request);

    /**
     * Callers who need only the users can skip building the empty request and unwrapping the
     * response themselves.
     */
    default List<User> getUserListByMccid() {
        return getUserListByMccid(new GetRequest()).list();
    }

    /**
     * Collecting to a Set drops duplicate usernames and keeps no defined order.
     */
    default Set<String> getUserNameSet() {
        return getUserListByMccid().stream().map(User::getUsername).collect(Collectors.toSet());
    }

    class GetRequest {
    }
}
