/*
 * sessionFactory() builds a single SessionFactory on its first call by scanning the class path for
 * @Entity classes and registering each with Hibernate; inTransaction opens a fresh session on that
 * factory, runs the caller's work and commits.
 */
package com.yn.scm.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.persistence.Entity;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;

/**
 * 测试与示例共用：按 hibernate.properties（及同名系统属性）连接数据库，
 * 映射 com.yn.scm.common 下全部 @Entity 类，如调用方那样使用本库。
 */
public final class Database {

    /**
     * Shared by all callers in the JVM and null until the first call; synchronized access means
     * concurrent first calls build it only once.
     */
    private static SessionFactory sessionFactory;

    private Database() {
    }

    public static synchronized SessionFactory sessionFactory() {
        if (sessionFactory == null) {
            MetadataSources sources = new MetadataSources(new StandardServiceRegistryBuilder().build());
            entityClasses().forEach(sources::addAnnotatedClass);
            sessionFactory = sources.buildMetadata().buildSessionFactory();
        }
        return sessionFactory;
    }

    /**
     * 在一个新会话的事务中执行，结束时提交
     */
    public static void inTransaction(Consumer<Session> work) {
        // If work throws, commit is skipped and the exception propagates after try-with-resources
        // closes the session.
        try (Session session = sessionFactory().openSession()) {
            Transaction transaction = session.beginTransaction();
            work.accept(session);
            transaction.commit();
        }
    }

    private static List<Class<?>> entityClasses() {
        List<Class<?>> entities = new ArrayList<>();
        try {
            for (URL url : Collections.list(Database.class.getClassLoader().getResources("com/yn/scm/common"))) {
                Path root = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        // For the root .../com/yn/scm/common and the file
                        // modules/auth/entity/User.class, the name becomes
                        // com.yn.scm.common.modules.auth.entity.User.
                        String name = "com.yn.scm.common." + root.relativize(file).toString().replace(".class", "").replace('/', '.');
                        // Passing false loads the class without running its static initializers,
                        // since only its annotations are read.
                        Class<?> type = Class.forName(name, false, Database.class.getClassLoader());
                        if (type.isAnnotationPresent(Entity.class)) {
                            entities.add(type);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Checked failures are rethrown unchecked so callers need no throws clause.
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return entities;
    }
}
