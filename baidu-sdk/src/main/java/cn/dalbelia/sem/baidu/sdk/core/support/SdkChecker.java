/*
 * Inspects API responses and turns listed failure codes into exceptions. A static initializer
 * loads the system error codes from a GBK-encoded CSV resource with a "code" header column. check
 * and checkAuth run the same scan and differ only in the request type and the exception classes
 * they throw. The invocation handler in DefaultApiServiceFactory catches some of these exceptions
 * to decide on retries.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.insmart.fx.common.lang.util.Message;
import cn.insmart.fx.common.lang.util.ResourceUtils;
import cn.dalbelia.sem.baidu.sdk.core.dto.AuthRequest;
import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.Request;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.core.exception.AccessTooFrequentException;
import cn.dalbelia.sem.baidu.sdk.core.exception.AuthAccessTooFrequentException;
import cn.dalbelia.sem.baidu.sdk.core.exception.AuthFailureException;
import cn.dalbelia.sem.baidu.sdk.core.exception.AuthRetryAgainException;
import cn.dalbelia.sem.baidu.sdk.core.exception.FailureException;
import cn.dalbelia.sem.baidu.sdk.core.exception.RetryAgainException;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 异常检测
 */
public class SdkChecker {
    private static final Logger LOGGER = LoggerFactory.getLogger(SdkChecker.class);
    /**
     * Filled once during class initialization and read-only afterwards.
     */
    public static final List<Long> SYSTEM_ERROR_CODE;
    public static final String SYSTEM_ERROR_FILE_CSV = "system_error.csv";


    /**
     * 查找百度返回的系统错误码
     */
    static {
        List<Long> list = new ArrayList<>();
        try {
            // A missing resource throws a NullPointerException with a message, which the catch
            // below logs.
            InputStream inputStream = Objects.requireNonNull(ResourceUtils.getResourceAsStream(SYSTEM_ERROR_FILE_CSV),
                                                             () -> Message.of("加载文件 {} 失败", SYSTEM_ERROR_FILE_CSV));
            // The first record is the header, so every row must have a "code" column holding a
            // value that parses as a Long.
            try (CSVParser parser = CSVParser.parse(inputStream, Charset.forName("GBK"), CSVFormat.RFC4180.withFirstRecordAsHeader())) {
                for (CSVRecord record : parser) {
                    list.add(Long.valueOf(record.get("code")));
                }
            }
        } catch (Throwable e) {
            // Throwable is caught so class loading never fails. Codes parsed before an error stay
            // in the list, and with no codes loaded only the hard-coded checks apply.
            LOGGER.error("加载配出错", e);
        }
        SYSTEM_ERROR_CODE = Collections.unmodifiableList(list);
    }

    /**
     * 检查返回结果, 所有的方法
     */
    public static void check(Method method, Object returnValue, Request<Object> request) throws RetryAgainException {
        // Return values that are not a Response, including null, pass unchecked.
        if (!(returnValue instanceof Response)) return;
        Response response = (Response) returnValue;
        List<Failure> failures = response.failures();
        if (CollectionUtils.isEmpty(failures)) return;
        // The first failure whose code matches decides the exception. Each failure is tested
        // against the retry codes first, then 99942, then the system codes. Failures matching none
        // of them are ignored.
        for (Failure failure : failures) {
            // 返回的报错码是数字类型, 百度返回字符串
            Long code = failure.getCode();
            if (Arrays.asList(800L, 8001L, 90199911L, 9013L, 9013001L, 9013002L, 9013003L, 9013004L).contains(code)) {
                // 接口异常, 需要重试
                throw new RetryAgainException(method, failure, request, response);
            }
            if (Set.of(99942L).contains(code)) {
                // 访问太频繁
                throw new AccessTooFrequentException(method, failure, request, response);
            }
            // A code that appears both here and in an earlier list raises the earlier exception,
            // because those checks come first.
            if (SYSTEM_ERROR_CODE.contains(code)) {
                // 系统错误, 唯一的异常
                throw new FailureException(method, failure, request, response);
            }
        }
    }


    /**
     * 检查返回结果, 所有的方法
     */
    public static void checkAuth(Method method, Object returnValue, AuthRequest<Object> request) throws RetryAgainException {
        // Same scan as check, but for AuthRequest calls made by the invocation handler, throwing
        // the Auth variants of each exception.
        if (!(returnValue instanceof Response)) return;
        Response response = (Response) returnValue;
        List<Failure> failures = response.failures();
        if (CollectionUtils.isEmpty(failures)) return;
        for (Failure failure : failures) {
            // 返回的报错码是数字类型, 百度返回字符串
            Long code = failure.getCode();
            // These codes raise AuthRetryAgainException, which the invocation handler catches and
            // retries.
            if (Arrays.asList(800L, 8001L, 90199911L, 9013L, 9013001L, 9013002L, 9013003L, 9013004L).contains(code)) {
                // 接口异常, 需要重试
                throw new AuthRetryAgainException(method, failure, request, response);
            }
            // Code 99942 raises AuthAccessTooFrequentException, which the invocation handler also
            // retries after its growing sleep.
            if (Set.of(99942L).contains(code)) {
                // 访问太频繁
                throw new AuthAccessTooFrequentException(method, failure, request, response);
            }
            // A system error code from the CSV raises AuthFailureException.
            if (SYSTEM_ERROR_CODE.contains(code)) {
                // 系统错误, 唯一的异常
                throw new AuthFailureException(method, failure, request, response);
            }
        }
    }

}
