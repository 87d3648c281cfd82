/*
 * Pairs a ProvidedSdk enum value with a string key, with value equality and kotlinx.serialization
 * support. The nested $serializer writes the enum as element 0 and the key as element 1 under a
 * two-element descriptor built once in its static block. When reading, deserialize accepts the
 * elements in any order the decoder reports them and records each in a bit mask. It then passes
 * the mask and the values to the mask-checking constructor, which rejects the object unless both
 * fields arrived.
 */
package com.core.models;

import helpers.SerialHelper;

import TelvoLor.BarcodeDecoder;
import TelvoLor.BarcodeEncoder;

import serialcore.Serializable;
import serialcore.UnknownFieldException;

import sdks.ProvidedSdk;

import serialinternal.EnumSerializer;
import serialinternal.GeneratedSerialDescriptor;
import serialinternal.GeneratedSerializer;
import serialinternal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import runtime.Checks;

@Serializable
public final class SdkWithKeyPair {
    public final ProvidedSdk providedSdk;
    public final String key;
    
    // Used by the serializer; both fields are required, so bits 0 and 1 of the mask must be set.
    public SdkWithKeyPair(final int seen, final ProvidedSdk providedSdk, final String key) {
        super();
        // Only the low two bits are tested, so higher bits are ignored; for example, if only the
        // key was decoded then seen is 2, and 2 & 3 is 2 rather than 3, so the missing-field path
        // runs.
        if (3 != (seen & 3)) {
            SerialHelper.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.providedSdk = providedSdk;
        this.key = key;
    }
    
    public SdkWithKeyPair(final ProvidedSdk providedSdk, final String key) {
        super();
        this.providedSdk = providedSdk;
        this.key = key;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdkWithKeyPair)) {
            return false;
        }
        final SdkWithKeyPair sdkWithKeyPair = (SdkWithKeyPair)other;
        // Each enum constant is a single instance, so comparing providedSdk by reference is
        // enough, while the key is compared by value.
        return this.providedSdk == sdkWithKeyPair.providedSdk && Checks.areEqual(this.key, sdkWithKeyPair.key);
    }
    
    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal pairs hash alike; a null key
        // or providedSdk throws NullPointerException here.
        return this.key.hashCode() + this.providedSdk.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "SdkWithKeyPair(providedSdk=" + this.providedSdk + ", key=" + this.key + ")";
    }
    
    public static final class $serializer implements GeneratedSerializer<SdkWithKeyPair>
    {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;
        
        private $serializer() {
        }
        
        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices, with the enum serializer at 0 and the
            // string serializer at 1.
            return new KSerializer<?>[] { new EnumSerializer("com.core.models.ProvidedSdk", ProvidedSdk.values()), StringSerializer.INSTANCE };
        }
        
        @Override
        public final SdkWithKeyPair deserialize(final Decoder decoder) {
            Checks.checkNotNullParameter("decoder", decoder);
            final SerialDescriptor descriptor = this.getDescriptor();
            final BarcodeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.begin();
            Object decodeSerializableElement = null;
            Object decodeStringElement = null;
            boolean b = true;
            int i = 0;
            while (b) {
                // An index of -1 ends the loop, 0 and 1 select a field, and any other index throws
                // UnknownFieldException.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    b = false;
                }
                else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    decodeStringElement = beginStructure.decodeStringElement(descriptor, 1);
                    // Bit 1 marks the key as seen and bit 0 marks the enum, so when both arrive in
                    // either order the mask ends at 3.
                    i |= 0x2;
                }
                else {
                    decodeSerializableElement = beginStructure.decodeSerializableElement(descriptor, 0, new EnumSerializer("com.core.models.ProvidedSdk", ProvidedSdk.values()), decodeSerializableElement);
                    i |= 0x1;
                }
            }
            beginStructure.endStructure(descriptor);
            // A field that never arrived stays null here, and the constructor's mask check rejects
            // it before any null is stored.
            return new SdkWithKeyPair(i, (ProvidedSdk)decodeSerializableElement, (String)decodeStringElement);
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return SerialHelper.EMPTY_SERIALIZERS;
        }
        
        @Override
        public final void serialize(final Encoder encoder, final SdkWithKeyPair value) {
            Checks.checkNotNullParameter("encoder", encoder);
            Checks.checkNotNullParameter("value", value);
            final SerialDescriptor descriptor = this.getDescriptor();
            final BarcodeEncoder beginStructure = encoder.beginStructure(descriptor);
            final SdkWithKeyPair sdkWithKeyPair = value;
            Checks.checkNotNullParameter("output", beginStructure);
            Checks.checkNotNullParameter("serialDesc", descriptor);
            // Fields are written in descriptor order, the enum at index 0 and then the key at
            // index 1.
            beginStructure.encodeSerializableElement(descriptor, 0, new EnumSerializer("com.core.models.ProvidedSdk", ProvidedSdk.values()), sdkWithKeyPair.providedSdk);
            beginStructure.encodeStringElement(descriptor, 1, sdkWithKeyPair.key);
            beginStructure.endStructure(descriptor);
        }
        
        static {
            // INSTANCE is set first because the descriptor constructor below takes it as an
            // argument.
            INSTANCE = new $serializer();
            final GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.core.models.SdkWithKeyPair", $serializer.INSTANCE, 2);
            // Passing false marks the element as not optional, which matches the required-field
            // mask of 3 in the constructor.
            generatedSerialDescriptor.addElement("providedSdk", false);
            generatedSerialDescriptor.addElement("key", false);
            descriptor = generatedSerialDescriptor;
        }
    }
}
