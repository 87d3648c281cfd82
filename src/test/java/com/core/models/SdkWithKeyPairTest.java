/*
 * Round-trips SdkWithKeyPair through its generated serializer without a real format, using a
 * dynamic proxy that acts as both the structure encoder and the decoder. The proxy keeps each
 * element in a map keyed by element index. Encoding fills the map, and a decoder built over the
 * same map replays only the indices the test lists, so the test decides field order, omissions and
 * unknown indices. The first test checks that both fields land at indices 0 and 1 and read back
 * equal, and the second checks that a missing required field and an unknown index both fail.
 */
package com.core.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import TelvoLor.BarcodeDecoder;
import TelvoLor.BarcodeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import org.junit.Test;
import sdks.ProvidedSdk;
import serialcore.UnknownFieldException;
import serialization.DeserializationStrategy;
import serialization.SerializationException;
import serialization.SerializationStrategy;

public class SdkWithKeyPairTest {
    /** A structure coder that keeps elements by index and reads back the indices it is given. */
    private static Object coder(Map<Integer, Object> elements, Integer... indices) {
        // Indices come out in the order given; once the queue is empty, decodeElementIndex returns
        // -1, which ends the structure.
        ArrayDeque<Integer> order = new ArrayDeque<>(Arrays.asList(indices));
        // A one-element array lets the lambda remember the index of the serializable element in
        // progress, because encodeEnum and decodeEnum get no index of their own and store or read
        // at this slot.
        int[] current = {0};
        // With no indices the proxy is an encoder, otherwise a decoder; the Barcode interfaces are
        // implemented alongside so the cast matches what the serializer asks for.
        Class<?>[] types = indices.length == 0 ? new Class<?>[] {Encoder.class, BarcodeEncoder.class}
                : new Class<?>[] {Decoder.class, BarcodeDecoder.class};
        return Proxy.newProxyInstance(SdkWithKeyPairTest.class.getClassLoader(), types, (proxy, method, args) -> {
            switch (method.getName()) {
                case "beginStructure":
                    // Returning the proxy itself sends every element call made inside the
                    // structure back to this handler.
                    return proxy;
                case "encodeStringElement":
                    return elements.put((Integer) args[1], args[2]);
                case "encodeSerializableElement":
                    current[0] = (Integer) args[1];
                    ((SerializationStrategy) args[2]).serialize((Encoder) proxy, args[3]);
                    return null;
                case "encodeEnum":
                    return elements.put(current[0], args[1]);
                case "decodeElementIndex":
                    return order.isEmpty() ? -1 : order.poll();
                case "decodeStringElement":
                    return elements.get((Integer) args[1]);
                case "decodeSerializableElement":
                    current[0] = (Integer) args[1];
                    return ((DeserializationStrategy) args[2]).deserialize((Decoder) proxy);
                case "decodeEnum":
                    return elements.get(current[0]);
                default:
                    // Every other call, endStructure included, does nothing and returns null.
                    return null;
            }
        });
    }

    @Test
    public void j12SerializerWritesAndReadsBothFields() {
        Map<Integer, Object> elements = new HashMap<>();
        SdkWithKeyPair pair = new SdkWithKeyPair(ProvidedSdk.ONESIGNAL, "key-1");
        // The enum field is stored as its ordinal at index 0 and the key string at index 1.
        SdkWithKeyPair.$serializer.INSTANCE.serialize((Encoder) coder(elements), pair);
        assertEquals(ProvidedSdk.ONESIGNAL.ordinal(), elements.get(0));
        assertEquals("key-1", elements.get(1));
        // The decoder is fed index 1 before 0, which shows the serializer accepts fields in any
        // order.
        assertEquals(pair, SdkWithKeyPair.$serializer.INSTANCE.deserialize((Decoder) coder(elements, 1, 0)));
    }

    @Test
    public void j12MissingFieldAndUnknownIndexFail() {
        Map<Integer, Object> elements = new HashMap<>();
        elements.put(1, "key-1");
        SerializationException missing = assertThrows(SerializationException.class,
                () -> SdkWithKeyPair.$serializer.INSTANCE.deserialize((Decoder) coder(elements, 1, -1)));
        assertEquals("Field 'providedSdk' is required for type with serial name 'com.core.models.SdkWithKeyPair', but it was missing", missing.getMessage());
        // Index 2 is beyond the two declared fields, and the serializer rejects it as unknown.
        assertThrows(UnknownFieldException.class, () -> SdkWithKeyPair.$serializer.INSTANCE.deserialize((Decoder) coder(elements, 2)));
    }
}
