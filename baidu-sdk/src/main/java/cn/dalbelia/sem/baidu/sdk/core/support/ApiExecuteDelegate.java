/*
 * Runs batch API calls through an ApiExecutor and pairs each local record with its outcome. The
 * list-handling execute maps the records to request items, sends them in one call, then binds
 * records to results. Successes go to the handler with the batch response, failed records are
 * resent one at a time, and if binding fails the whole list is resent record by record. Recursion
 * ends because a single-record call never recurses. The BiConsumer overload wraps a consumer as a
 * handler returning null, and the first three overloads pass straight through to the executor.
 */
package cn.dalbelia.sem.baidu.sdk.core.support;

import cn.dalbelia.sem.baidu.sdk.core.ApiExecutor;
import cn.dalbelia.sem.baidu.sdk.core.dto.Failure;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.core.exception.FailureIndexNotFindException;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 服务执行代理类, 针对于批量方法的结果处理
 * <p>
 * 规则:
 * 1.根据Response.failures, 将成功的记录和失败的记录进行组装和处理
 * 2.{@link #execute(ApiExecutor, List, Function, BiFunction)}可以得到处理的结果集, {@link #execute(ApiExecutor, List, Function, BiConsumer)}提供对批量结果的消费方法
 * 3.批量出现部分成功部分失败时, 成功的记录直接处理, 失败的记录逐条重新执行
 * 4.如果不能从失败信息中绑定结果, 则逐条重新执行
 * </p>
 */
public class ApiExecuteDelegate {

    private static final Logger LOGGER = LoggerFactory.getLogger(ApiExecuteDelegate.class);


    public static <T, R> Response<ListBody<R>> execute(ApiExecutor<T, ListBody<R>> executor, T data) {
        return executor.execute(data);
    }

    public static <T, R> Response<ListBody<R>> execute(ApiExecutor<List<T>, ListBody<R>> executor, List<T> list) {
        return executor.execute(list);
    }

    /**
     * Each A is converted to the executor's element type, in list order, before the single call. A
     * null data list throws NullPointerException.
     */
    public static <A,T, R> Response<ListBody<R>> execute(ApiExecutor<List<T>, ListBody<R>> executor,Function<A,T> mapper, List<A> data) {
        return executor.execute(data.stream().map(mapper).collect(Collectors.toList()));
    }


    /**
     * 执行拆分批量多次执行
     *
     * @param list    数据列表
     * @param mapper  转换函数
     * @param handler 形参1 本地记录与执行结果的绑定 形参2  批量操作的返回结果
     * @param <R>     返回的数据类型
     */
    public static <T, U, R> List<R> execute(ApiExecutor<List<U>, ListBody<U>> executor, List<T> list, Function<T, U> mapper, BiFunction<ResultBinder<T, U>, Response<ListBody<U>>, R> handler) {
        // Null or empty input returns an immutable empty list without calling the executor.
        if (Objects.isNull(list) || list.isEmpty()) {
            return Collections.emptyList();
        }
        // One request carries every mapped record. The mapper runs once per record here and again
        // for each record that is retried.
        Response<ListBody<U>> response = executor.execute(list.stream().map(mapper).collect(Collectors.toList()));
        // 只有一条数据时直接返回执行结果
        if (list.size() == 1) {
         // With one record no binding is needed. If the response lists no failures, the handler
         // gets a binder pairing the record with the first body entry; otherwise the binder
         // carries the failures. Every retry lands in this branch, so a record that fails again is
         // reported to the handler instead of being resent.
         return  CollectionUtils.isEmpty(response.failures())
                 ? Collections.singletonList(handler.apply(new ResultBinder<>(list.get(0),response.getBody().get(0).get()),response))
                 : Collections.singletonList(handler.apply(new ResultBinder<>(list.get(0),response.failures()), response));
        }
        // A FailureIndexNotFindException thrown anywhere in this block switches to the
        // record-by-record fallback below.
        try {
            List<Failure> failures = response.getHeader().getFailures();
            //绑定请求结果
            List<ResultBinder<T, U>> binds = ResponseBinder.bind(response, list);
            //如果没有失败记录, 全部成功
            if (CollectionUtils.isEmpty(failures)) {
                // With no failures, every bound pair goes to the handler with the same batch
                // response, and results follow bind order.
                LOGGER.info("luckily batch execute success. {} size {}", list.get(0).getClass(), list.size());
                // 将本地和请求的记录对应起来
                return binds.stream().map(e -> Collections.singletonList(handler.apply(e, response))).flatMap(Collection::stream).collect(Collectors.toList());
            }
            // 存在失败记录, 成功的记录直接处理, 失败的记录重新执行
            return binds.parallelStream()
                    .map(bind -> {
                        // 成功的记录
                        if (bind.isSuccess()) {
                            // This runs inside a parallel stream, so the handler may be called
                            // from several threads at once; collect still keeps bind order.
                            // Example: with three records where the second fails, the first and
                            // third are handled with the batch response, and the second with the
                            // response of its own single-record retry.
                            return Collections.singletonList(handler.apply(bind, response));
                        }
                        // 失败的记录, 重新执行
                        return execute(executor, Collections.singletonList(bind.getLocal()), mapper, handler);
                    })
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList());
        } catch (FailureIndexNotFindException ex) {
            // partition(list, 1) yields one-element lists, each resent through the single-record
            // branch. Empty and null handler results are dropped, so a list of three yields at
            // most three entries.
            LOGGER.warn("batch execute failure bind result error. one by one execute ");
            // 不能绑定结果, 逐条执行
            return ListUtils.partition(list, 1).stream()
                    .map(e -> execute(executor, e, mapper, handler))
                    .filter(CollectionUtils::isNotEmpty)
                    .flatMap(Collection::stream)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        }


    }

    /**
     * 执行拆分批量多次执行
     *
     * @param list     数据列表
     * @param mapper   转换函数
     * @param consumer 消费函数
     */

    public static <T, U> void execute(ApiExecutor<List<U>, ListBody<U>> executor, List<T> list, Function<T, U> mapper, BiConsumer<ResultBinder<T, U>, Response<ListBody<U>>> consumer) {
        // The adapter returns null for every record, so the list built by the handler overload is
        // discarded.
        execute(executor, list, mapper, (binder, listBodyResponse) -> {
            consumer.accept(binder, listBodyResponse);
            return null;
        });
    }

}
