/*
 * Boots the Spring application, whose component scan from this package picks up the controller,
 * the factory and the account services.
 */
package com.lorreno.wpaycore.comms.openbank;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class OpenbankApplication {

  public static void main(String[] args) {
    SpringApplication.run(OpenbankApplication.class, args);
  }
}
