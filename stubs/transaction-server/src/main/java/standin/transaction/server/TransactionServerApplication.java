/*
 * Stand-in for the transaction book and transaction manager services, which can't be had: one
 * Spring Boot app that keeps everything in memory and computes every answer from what it was sent.
 */
package standin.transaction.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TransactionServerApplication {

  public static void main(String[] args) {
    SpringApplication.run(TransactionServerApplication.class, args);
  }
}
