// Stand-in for Forge's ModFileScanData: the classes and their annotations, found by ASM.
package net.minecraftforge.forgespi.language;

import java.util.*;

import org.objectweb.asm.*;

public class ModFileScanData {
	public final List<Type> classes = new ArrayList<>();
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public void scan(byte[] classFile) {
		ClassReader reader = new ClassReader(classFile);
		Type clazz = Type.getObjectType(reader.getClassName());
		classes.add(clazz);
		// Records only class-level annotations, without their values. Forge's scan also records
		// field and method annotations.
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				annotations.add(new AnnotationData(Type.getType(descriptor), clazz));
				return null;
			}
		}, ClassReader.SKIP_CODE);
	}

	public static class AnnotationData {
		private final Type annotationType, clazz;

		AnnotationData(Type annotationType, Type clazz) {
			this.annotationType = annotationType;
			this.clazz = clazz;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return clazz;
		}
	}
}
