/*
 * Builds a generic big creative that needs no serial: the big-40.jpg template with only the domain
 * logo placed bottom-left. getFileName gives one output name per domain, and getImageBuilder
 * ignores the serial ids it receives.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ForegroundImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.Position.Type;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 通用大图创意
 * 
 */
@Component
public class Image40Builder extends AbstractImageBuilder {
	private static final Logger log = LoggerFactory.getLogger(Image40Builder.class);
	private static final String TPL_FILE_NAME = "big-40.jpg";
	/**
	 * Template and output share this name; getFileName adds only the folder prefix.
	 */
	private static final String OUTPUT_FILE_NAME = "big-40.jpg";

	@Override
	public String getTplFileName() {
		return TPL_FILE_NAME;
	}

	public Image40Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate,
                          MaterialProperties materialProperties) {
		super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
	}

	@Override
	public String getFileName(String serialIds, DomainEnum domainEnum) {
		// Leaves serialIds out, so every call for one domain yields the same name; for imageFolder
		// "pc" that is "pc_big-40.jpg".
		return domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
	}
	
	@Override
	public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
		// No checkSerialLength or lookup, so serialIds may hold any number of ids, or none.
		BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
		// The logo is anchored BOTTOM_LEFT at (25, 85) with fourth number -1 and fifth number 60,
		// and getDomainLogo gets null as its second argument.
		return new ForegroundImageBuilder(tpl)
				.addAbovesLayer(new ImageBuilder.ImageLayer(Type.BOTTOM_LEFT, 
						25, 85, -1, 60, 
						MaterialUtils.getDomainLogo(domainEnum, null)));
	}
}
