/*
 * Wrapper holding a single AccountInfoType, with equals, hashCode and toString that delegate to
 * it.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

public class AccountTypeData {
    private AccountInfoType accountInfoType;

    public AccountInfoType getAccountInfoType() {
        return accountInfoType;
    }

    public void setAccountInfoType(final AccountInfoType accountInfoType) {
        this.accountInfoType = accountInfoType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountTypeData)) return false;
        final AccountTypeData other = (AccountTypeData) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$accountInfoType = this.getAccountInfoType();
        final Object other$accountInfoType = other.getAccountInfoType();
        // Two wrappers are equal when both hold null or when their AccountInfoType objects are
        // equal field by field.
        if (this$accountInfoType == null ? other$accountInfoType != null : !this$accountInfoType.equals(other$accountInfoType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AccountTypeData;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $accountInfoType = this.getAccountInfoType();
        // An empty wrapper hashes to 1*59+43 = 102; otherwise the hash is 59 plus the inner hash.
        result = result * PRIME + ($accountInfoType == null ? 43 : $accountInfoType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds the inner object's own toString output.
        return "AccountTypeData(accountInfoType=" + this.getAccountInfoType() + ")";
    }
}
