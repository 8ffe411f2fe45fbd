/*
 * Integration tests that start a local server on a random port and point a fresh annotation
 * context at its /manager path. They then call the manager client's TransactionService over HTTP.
 * The service bean is fetched once in start and shared by all tests, which use random request ids
 * and references so they don't clash.
 */
package com.dortavik.transaction.manager.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortavik.transaction.manager.client.dto.CollectionRequestDto;
import com.dortavik.transaction.manager.client.enums.PaymentMode;
import com.dortavik.transaction.manager.client.service.TransactionService;
import com.dortavik.transaction.manager.client.utils.ClientUtils;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

import standin.transaction.server.TransactionServerApplication;

/**
 * Runs every call of the manager client from a Spring context built as a program builds it,
 * against the stand-in of the transaction manager service.
 */
class ManagerClientTest {

  private static final String USER = "user-1";
  private static final String CLIENT = "client-1";
  private static final String SECRET = "secret-1";

  private static ConfigurableApplicationContext server;
  private static AnnotationConfigApplicationContext context;
  /**
   * Set once the context has refreshed, so it is only usable after start.
   */
  private static TransactionService service;

  @BeforeAll
  static void start() {
    server = SpringApplication.run(TransactionServerApplication.class, "--server.port=0");
    context = new AnnotationConfigApplicationContext();
    // Added before refresh so the manager client's URL and prefix properties resolve to this
    // server.
    context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("manager", Map.of(
        "transaction.manager.url", "http://localhost:"
            + server.getEnvironment().getProperty("local.server.port") + "/manager",
        "transaction.manager.property.prefix", "transaction.manager")));
    context.scan("com.dortavik");
    context.refresh();
    service = context.getBean(TransactionService.class);
  }

  @AfterAll
  static void stop() {
    context.close();
    server.close();
  }

  /**
   * Creates one transaction of 10 with TO_PAY and returns the string result, which
   * createsTransactions shows is the request id echoed back.
   */
  private static String create(String requestId, String reference) throws ZoomRestException {
    return service.createTransactions(USER, CLIENT, SECRET, CollectionRequestDto.builder()
        .requestId(requestId).reference(reference).amount(BigDecimal.TEN)
        .paymentMode(PaymentMode.TO_PAY).build()).orElseThrow();
  }

  @Test
  void createsTransactions() throws ZoomRestException {
    String first = UUID.randomUUID().toString();
    String second = UUID.randomUUID().toString();

    assertEquals(first, create(first, "reference-1"));
    assertEquals(second, create(second, "reference-2"));
    // Builder defaults from AbstractDto: isActive is true and version is 1 even when neither is
    // set.
    assertTrue(CollectionRequestDto.builder().build().getIsActive());
    assertEquals(1L, CollectionRequestDto.builder().build().getVersion());
  }

  @Test
  void rollsBackByRequestIdOnce() throws ZoomRestException {
    String requestId = UUID.randomUUID().toString();
    create(requestId, "reference-3");

    // The result is the count removed as a string, here "1", and a second rollback of the same id
    // throws ZoomRestException.
    assertEquals("1", service.rollbackByRequestId(USER, CLIENT, SECRET, requestId).orElseThrow());
    assertThrows(ZoomRestException.class,
        () -> service.rollbackByRequestId(USER, CLIENT, SECRET, requestId));
  }

  @Test
  void rollsBackByReference() throws ZoomRestException {
    String reference = "reference " + UUID.randomUUID();
    create(UUID.randomUUID().toString(), reference);
    create(UUID.randomUUID().toString(), reference);

    // Both creates share the reference, so the count removed is "2".
    assertEquals("2", service.rollbackByReference(USER, CLIENT, SECRET, reference).orElseThrow());
  }

  /**
   * The manager ClientUtils offers a static getHeaders taking the user then the token; it keys
   * them as User-Id and Token, and an empty or null value must leave its key out.
   */
  @Test
  void tokenHeadersLeaveOutEmptyValues() {
    assertEquals(Map.of("Token", "token-1", "User-Id", USER), ClientUtils.getHeaders(USER, "token-1"));
    assertEquals(Map.of("User-Id", USER), ClientUtils.getHeaders(USER, ""));
    assertEquals(Map.of("Token", "token-1"), ClientUtils.getHeaders(null, "token-1"));
  }
}
