package cn.dalbelia.sem.common.enums;

/**
 * 站点域; imageFolder is the classpath folder imageTpl/&lt;imageFolder&gt;/ of its image templates
 */
public enum DomainEnum {
    /**
     * Each folder string must match a directory under imageTpl on the classpath, or that domain's
     * templates are not found.
     */
    CHE_JIA_BAO("chejiabao"),
    DI_SHANG_PAO("dishangpao"),
    MAI_CHE_BANG("maichebang");

    public final String imageFolder;

    DomainEnum(String imageFolder) {
        this.imageFolder = imageFolder;
    }

    public String getImageFolder() {
        return imageFolder;
    }
}
