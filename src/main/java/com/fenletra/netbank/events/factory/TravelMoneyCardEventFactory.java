/*
 * Turns an incoming event name, its JSON data and a return Bundle into a GenericEvent subclass.
 * getNames lists the two names this factory answers for, and createEvent matches a name against
 * those same two names, ignoring case. Both methods must be kept in step when a name is added. Any
 * other name ends in InvalidEventException.
 */
package com.fenletra.netbank.events.factory;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;

import org.json.JSONObject;

public class TravelMoneyCardEventFactory implements EventFactory {

  public static final String TMC_TRANSFER = "TMCTransfer";
  public static final String MANAGE_TMC_CURRENCY_ORDER = "ManageTMCCurrencyOrder";

  @Override
  public String[] getNames() {
    return new String[]{
        TMC_TRANSFER,
        MANAGE_TMC_CURRENCY_ORDER
    };
  }

  @Override
  public Event createEvent(
      String name,
      JSONObject data,
      Bundle returnBundle
  ) throws InvalidEventException {
    // Matching ignores case, so "tmctransfer" also yields a ValidateTransferEvent; a null name
    // throws NullPointerException here.
    if (name.equalsIgnoreCase(TMC_TRANSFER)) {
      return new ValidateTransferEvent(name, data, returnBundle);
    }
    if (name.equalsIgnoreCase(MANAGE_TMC_CURRENCY_ORDER)) {
      return new ManageCurrencyOrderEvent(name, data, returnBundle);
    }
    // Names outside getNames reach this throw, with the rejected name in the message.
    throw new InvalidEventException("Cannot recognise event " + name);
  }

  /**
   * Each nested event class only forwards its three arguments to GenericEvent.
   */
  public static class ValidateTransferEvent extends GenericEvent {

    public ValidateTransferEvent(String name, JSONObject data,
        Bundle returnBundle) {
      super(name, data, returnBundle);
    }
  }

  public static class ProcessTransferEvent extends GenericEvent {

    public ProcessTransferEvent(String name, JSONObject data, Bundle returnBundle) {
      super(name, data, returnBundle);
    }
  }

  public static class ManageCurrencyOrderEvent extends GenericEvent {

    public ManageCurrencyOrderEvent(String name, JSONObject data,
        Bundle returnBundle) {
      super(name, data, returnBundle);
    }
  }

  public static class CardDetailsEvent extends GenericEvent {

    public CardDetailsEvent(String name, JSONObject data, Bundle returnBundle) {
      super(name, data, returnBundle);
    }
  }

  public static class ReissueEvent extends GenericEvent {

    public ReissueEvent(String name, JSONObject data, Bundle returnBundle) {
      super(name, data, returnBundle);
    }
  }

}
