/*
 * An immutable, package-private holder of a target and a username, returned through
 * ApiServiceEnvironment getters. Values are stored as given, with no null checks, and both appear
 * in toString.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.dalbelia.sem.baidu.sdk.core.ApiServiceEnvironment;

class DefaultApiServiceEnvironment implements ApiServiceEnvironment {

    private final String target;
    private final String username;

    DefaultApiServiceEnvironment(String target, String username) {
        this.target = target;
        this.username = username;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return "DefaultApiServiceEnvironment{" +
                "target='" + target + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
