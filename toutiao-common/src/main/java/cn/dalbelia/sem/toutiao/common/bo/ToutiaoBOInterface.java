/*
 * Contract for business objects that expose a Long id and a string unique key.
 */
package cn.dalbelia.sem.toutiao.common.bo;

public interface ToutiaoBOInterface extends Cloneable{
    /**
     * 具备唯一性，默认取id
     */
    default String getUniqueFk(){
        // A null id gives the string "null" here.
        return String.valueOf(getId());
    }

    Long getId();
}
